package com.dradadex.xk.activity.tools;

/** Plays a live room's stream (extras url, title, islive) in the same full-screen player. */
public class LivePlayActivity extends PlayerActivity {
}
