/*
 * Abstract base over g4.a_2 whose subclasses must render themselves as a JSONObject.
 */
package app.auth.model;

import org.json.JSONObject;

public abstract class JsonCredential extends g4.a_2 {
    public abstract JSONObject toJson();
}
