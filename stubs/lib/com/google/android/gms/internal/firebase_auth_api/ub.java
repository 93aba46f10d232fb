// Stand-in for the consent SDK's update failure listener (the consent stand-in never fails).
package com.google.android.gms.internal.firebase_auth_api;

public class ub {
}
