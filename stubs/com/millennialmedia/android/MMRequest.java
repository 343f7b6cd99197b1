package com.millennialmedia.android;

/** Stand-in for the Millennial Media ad request; it carries nothing. */
public class MMRequest {}
