/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: an ad
 * request, as an AdProcessor sees it.
 */
package com.seldenix.core;

public class AdRequest {
}
