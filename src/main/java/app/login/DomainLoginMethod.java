package app.login;

/**
 * A login method that is bound to mail domains (the email login method of the client setting).
 */
public interface DomainLoginMethod extends LoginMethod {
}
