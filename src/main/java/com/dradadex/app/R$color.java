package com.dradadex.app;

/** Application-specific resources for color.
  * This file is a resource ID file for color.
 */
public final class R$color {
}
