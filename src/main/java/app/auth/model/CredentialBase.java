/*
 * Abstract subclass of Credential that declares no members of its own.
 */
package app.auth.model;

public abstract class CredentialBase extends Credential {
}
