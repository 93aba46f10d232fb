/*
 * Single-method contract for anything that can hand back a token string.
 */
package app.auth.model;

public interface TokenProvider {
    String getToken();
}
