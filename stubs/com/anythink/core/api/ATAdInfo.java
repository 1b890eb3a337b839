package com.anythink.core.api;

/**
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): only what the app calls.
 */
public class ATAdInfo {
}
