package com.dradadex.app;

/** Application-specific resources for menu.
  * This file is a resource ID file for menu.
 */
public final class R$menu {
}
