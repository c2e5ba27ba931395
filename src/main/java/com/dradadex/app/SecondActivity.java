package com.dradadex.app;

/** The screen after the old splash (FirstActivity): the main screen. */
public class SecondActivity extends MainActivity {
}
