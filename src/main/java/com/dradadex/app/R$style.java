package com.dradadex.app;

/** Application-specific resources for style.
  * This file is a resource ID file for style.
 */
public final class R$style {
}
