/*
 * Hooks MusicPlaybackWidget uses to report player and play-state changes and to check panel
 * visibility.
 */
package com.weldator.control;

public interface PlaybackCallback {
	public void onPlayerChanged();
	public void setPlaybackState(boolean running);
	public boolean isPanelVisible();
}
