package com.dradadex.app;

/** Application-specific resources for anim.
  * This file is a resource ID file for anim.
 */
public final class R$anim {
}
