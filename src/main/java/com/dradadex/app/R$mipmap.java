package com.dradadex.app;

/** Application-specific resources for mipmap.
  * This file is a resource ID file for mipmap.
 */
public final class R$mipmap {
}
