/*
 * Abstract base type for the credential classes; it declares no members beyond what it takes from
 * g4.a_2.
 */
package app.auth.model;

public abstract class Credential extends g4.a_2 {
}
