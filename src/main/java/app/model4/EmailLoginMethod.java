/*
 * Reports an email login method through DomainLoginMethod, holding a domain list and an enabled
 * flag. isEnabled returns the flag as it was given.
 */
package app.model4;

import app.login.DomainLoginMethod;
import java.util.ArrayList;

public final class EmailLoginMethod implements DomainLoginMethod {
    public final ArrayList domains;
    public final boolean enabled;

    public EmailLoginMethod(ArrayList domains, boolean enabled) {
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
        if (!(obj instanceof EmailLoginMethod)) {
            return false;
        }
        EmailLoginMethod emailLoginMethod = (EmailLoginMethod) obj;
        if (!this.domains.equals(emailLoginMethod.domains) || this.enabled != emailLoginMethod.enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Takes the domain list hash times 31 and adds Boolean.hashCode. An empty list (hash 1)
        // gives 31 + 1231 = 1262 when enabled and 31 + 1237 = 1268 when disabled.
        return Boolean.hashCode(this.enabled) + (this.domains.hashCode() * 31);
    }

    public final String toString() {
        return "EmailLoginMethod(domains=" + this.domains + ", enabled=" + this.enabled + ")";
    }
}
