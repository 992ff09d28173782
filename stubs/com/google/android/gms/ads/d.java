package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request.
 */
public class d {
}
