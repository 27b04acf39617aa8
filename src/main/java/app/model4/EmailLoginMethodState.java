/*
 * Exposes a domain list and an enabled flag through DomainLoginMethod, with equality, hashing and
 * the text form built from both fields in the same way as EmailLoginMethod.
 */
package app.model4;

import app.login.DomainLoginMethod;
import java.util.ArrayList;

public final class EmailLoginMethodState implements DomainLoginMethod {
    public final ArrayList domains;
    public final boolean enabled;

    public EmailLoginMethodState(ArrayList domains, boolean enabled) {
        this.domains = domains;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailLoginMethodState)) {
            return false;
        }
        EmailLoginMethodState emailLoginMethodState = (EmailLoginMethodState) obj;
        // The domains must match in order as well as in content. A null domain list throws
        // NullPointerException here.
        if (!this.domains.equals(emailLoginMethodState.domains) || this.enabled != emailLoginMethodState.enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode contributes 1231 for true and 1237 for false, and that value is added
        // to the list hash times 31.
        return Boolean.hashCode(this.enabled) + (this.domains.hashCode() * 31);
    }

    public final String toString() {
        return "EmailLoginMethod(domains=" + this.domains + ", enabled=" + this.enabled + ")";
    }
}
