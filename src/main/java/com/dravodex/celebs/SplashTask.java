package com.dravodex.celebs;

import java.util.TimerTask;

final class SplashTask extends TimerTask {
	/**
	 * Create a new splash task
	 */
	SplashTask(final ManiAppMidlet midlet) {
		this.midlet = midlet;
	}

	/**
	 * Show the main menu screen
	 */
	public final void run() {
		// Runs on the Timer thread, not the UI thread.
		this.midlet.ShowMainPage();
	}

	private final ManiAppMidlet midlet;
}
