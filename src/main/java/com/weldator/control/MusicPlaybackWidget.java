/*
 * Drives a music-control panel for whichever player app is selected. The host hands in views
 * through the set methods, bindActivePlayer picks and sets up a MusicPlayerController and loads
 * its icon, and startUpdates begins a loop in which ProgressHandler calls updateProgress and
 * scheduleUpdate re-posts message 1 with the returned delay. The player reports back through the
 * PlayerCallback methods, and clicks become player commands plus analytics events.
 * ProgressSeekListener and the delayed runnables reach into the package-private fields.
 */
package com.weldator.control;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.activity.MusicPlayerSelector;
import com.weldator.control.app.R;
import com.weldator.control.music.DefaultMusicPlayer;
import com.weldator.control.music.MusicPlayerController;
import com.weldator.control.music.MusicPlayerFactory;
import com.weldator.control.music.PlayerCallback;
import com.weldator.util.Analytics;
import com.weldator.util.BitmapUtils;

import java.util.Formatter;
import java.util.Locale;

public class MusicPlaybackWidget implements View.OnClickListener,
		PlayerCallback {

	private static final String TTPOD_PACKAGE = "com.sds.android.ttpod";

	Context context;
	PlaybackCallback callback;
	private KeyguardManager keyguardManager;

	// playback controllers
	private View openPlayerButton;
	private ImageView previousButton;
	private ImageView playPauseButton;
	private ImageView nextButton;
	private SeekBar seekBar;
	private TextView currentTimeText;
	private TextView remainingTimeText;

	private TextView titleText;
	private TextView artistText;
	private ImageView iconImage;
	public Bitmap icon;

	// internal
	private long lastActionTime;
	/**
	 * Set together with lastActionTime in onPlayStateChanged; until that window has passed,
	 * refreshPlayStateIfIdle leaves the reported state alone.
	 */
	private long idleTimeout;
	MusicPlayerController player;
	/**
	 * Target position in ms while the seek bar is dragged; -1 means none, and updateProgress then
	 * asks the player for its position.
	 */
	long pendingSeekMs = -1;
	/**
	 * True while the user holds the seek bar; scheduleUpdate posts nothing then.
	 */
	boolean seeking = false;
	private SeekBar.OnSeekBarChangeListener seekListener = new ProgressSeekListener(
			this);
	final Handler progressHandler = new ProgressHandler(this);

	private StringBuilder formatBuilder = new StringBuilder();
	private Formatter formatter = new Formatter(formatBuilder,
			Locale.getDefault());
	private final Object[] formatArgs = new Object[5];

	public MusicPlaybackWidget(Context context, PlaybackCallback callback) {
		this.context = context;
		this.callback = callback;
		keyguardManager = (KeyguardManager) context
				.getSystemService(Context.KEYGUARD_SERVICE);
	}

	public void startUpdates() {
		scheduleUpdate(0);
	}

	/**
	 * Posts only while the panel is visible or music plays, so the loop ends by itself otherwise;
	 * removing any queued message 1 first keeps at most one update pending.
	 */
	void scheduleUpdate(long delay) {
		if ((callback != null && callback.isPanelVisible()) || isPlaying()) {
			if (!seeking) {
				Message msg = progressHandler.obtainMessage(1);

				progressHandler.removeMessages(1);
				progressHandler.sendMessageDelayed(msg, delay);
			}
		}
	}

	private void refreshPlayStateIfIdle() {
		// Example: with idleTimeout 2000 set at t=10000, a call at t=11500 changes nothing and one
		// at t=12000 asks the player again. Before any onPlayStateChanged both fields are 0, so
		// every call refreshes.
		if (System.currentTimeMillis() - lastActionTime >= idleTimeout) {
			if (callback != null && player != null) {
				callback.setPlaybackState(player.isMusicActive());
			}
		}
	}

	@Override
	public void onPlayStateChanged(boolean playing, long idleTimeMs) {
		if (callback != null) {
			callback.setPlaybackState(playing);
			lastActionTime = System.currentTimeMillis();
			idleTimeout = idleTimeMs;
		}
	}

	@Override
	public void onTrackChanged(String title, String artist, long position,
			long duration) {
		// Only controllable players update the views; an empty title or artist keeps the previous
		// text.
		if (player != null && player.supportsControl()) {
			refreshPlayStateIfIdle();

			if (!TextUtils.isEmpty(title)) {
				titleText.setText(title);
			}
			if (!TextUtils.isEmpty(artist)) {
				artistText.setText(artist);
			}
			scheduleUpdate(1000);
		}
	}

	/**
	 * Uses DefaultMusicPlayer's shared instance for the default package and a factory-made
	 * controller for any other, then sets it up with this object as its PlayerCallback.
	 */
	public void bindActivePlayer() {
		try {
			String packageName = MusicPlayerSelector
					.getSelectedPlayer(context);
			if (packageName
					.equals(DefaultMusicPlayer.getDefaultPackage())) {
				player = DefaultMusicPlayer.getInstance();
			} else {
				player = MusicPlayerFactory
						.create(packageName);
			}
			player.setup(context, this, packageName);
			PackageManager pm = context.getPackageManager();
			// The cast expects a BitmapDrawable; another drawable type, an unknown package or a
			// null name ends in the catch, which shows the default icon if an icon view is set.
			icon = BitmapUtils.toBitmap((BitmapDrawable) (pm
					.getApplicationInfo(packageName, 0).loadIcon(pm)));

			if (iconImage != null) {
				iconImage.setImageBitmap(icon);
			}
		} catch (Exception ex) {
			if (iconImage != null) {
				icon = BitmapUtils.toBitmap((BitmapDrawable) context.getResources()
						.getDrawable(R.drawable.default_icon_ios));
				iconImage.setImageBitmap(icon);
			}
		}
	}

	public void stopUpdates() {
		progressHandler.removeMessages(1);
		if (player != null) {
			player.clearListener();
		}
	}

	public void setPlayerButton(View button) {
		if (button != null) {
			openPlayerButton = button;
			openPlayerButton.setOnClickListener(this);
		}
	}

	public void setPlayPauseButton(ImageView button) {
		if (button != null) {
			playPauseButton = button;
			playPauseButton.setOnClickListener(this);
		}
	}

	public void setPreviousButton(ImageView button) {
		if (button != null) {
			previousButton = button;
			previousButton.setOnClickListener(this);
		}
	}

	public void setNextButton(ImageView button) {
		if (button != null) {
			nextButton = button;
			nextButton.setOnClickListener(this);
		}
	}

	public void setSeekBar(SeekBar bar) {
		if (bar != null) {
			seekBar = bar;
			// The bar works in per-mille of the track, matching updateProgress and
			// ProgressSeekListener.
			seekBar.setMax(1000);
			seekBar.setOnSeekBarChangeListener(seekListener);
		}
	}

	public void setTimeViews(TextView currentText, TextView remainingText) {
		if (currentText != null) {
			currentTimeText = currentText;
		}
		if (remainingText != null) {
			remainingTimeText = remainingText;
		}
	}

	public void setIconView(ImageView iconView) {
		if (iconView != null) {
			iconImage = iconView;
			// Shows an icon already loaded by bindActivePlayer, so either call may come first.
			if (icon != null) {
				iconImage.setImageBitmap(icon);
			}
		}
	}

	public void setTitleView(TextView titleText) {
		if (titleText != null) {
			this.titleText = titleText;
			this.titleText.setOnClickListener(this);
		}
	}

	public void setArtistView(TextView artistText) {
		if (artistText != null) {
			this.artistText = artistText;
			this.artistText.setOnClickListener(this);
		}
	}

	/**
	 * Returns the delay before the next refresh: 1000 ms by default, 10000 ms when the player
	 * reports -1 for length or position, else the time to the next whole second of playback.
	 * setSeekBar and setTimeViews must have been called before a controllable player is bound.
	 */
	final long updateProgress() {
		long next = 1000;

		if (player != null && player.supportsControl()) {
			refreshPlayStateIfIdle();

			long length = player.getDuration();
			long position = pendingSeekMs < 0 ? player.getPosition()
					: pendingSeekMs;
			if (length == -1 || position == -1) {
				next = 10000;
			} else {
				position = pendingSeekMs < 0 ? position : pendingSeekMs;
				// Example: at position 12345 ms the next refresh comes in 655 ms, just as the
				// shown second changes.
				next = 1000 - (position % 1000);
				if (position < 0 || length <= 0) {
					currentTimeText.setText("--:--");
					seekBar.setProgress(1000);
				} else {
					String currentText = formatDuration(context, position / 1000);
					currentTimeText.setText(currentText);
					seekBar.setProgress((int) (1000 * position / length));
				}

				if (length > -1) {
					// Adding 500 before dividing rounds to the nearest second: 120000 - 30000 +
					// 500 = 90500 gives 90, shown with a leading minus.
					length = length - position + 500;
					length /= 1000;
					String durationtext = formatDuration(context, length);
					remainingTimeText.setText("-" + durationtext);
				} else {
					remainingTimeText.setText("--:--");
				}
			}
		}
		return next;
	}

	@Override
	public void onClick(View source) {
		if (source == openPlayerButton) {
			try {
				Intent intent = new Intent(context, MusicPlayerSelector.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				if (callback != null) {
					callback.onPlayerChanged();
				}
			} catch (Exception ex) {
			} catch (Throwable ex) {
			}

		} else if (player != null) {
			// Every other click first lets the player bring itself to the front. For controllable
			// players, previous, play/pause and next send a command, log an event that depends on
			// whether the keyguard restricts input, and return; all other clicks launch the
			// player's app.
			if (player.bringToFront() && callback != null) {
				callback.onPlayerChanged();
			}
			if (player.supportsControl()) {
				if (source == previousButton) {
					refreshPlayStateIfIdle();
					player.sendPrevious();
					if (keyguardManager.inKeyguardRestrictedInputMode()) {
						Analytics.trackEvent(source.getContext(),
								"cp_screen_off_click_btn",
								"music");
					} else {
						Analytics.trackEvent(source.getContext(),
								"cp_music_pre", "music");
					}
					return;
				} else if (source == playPauseButton) {
					// When nothing is playing a headset-hook press is sent and checkPlayerStarted
					// follows up three seconds later; otherwise play/pause is sent.
					if (!player.isMusicActive()) {
						refreshPlayStateIfIdle();
						player.sendHeadsetHook();

						if (keyguardManager.inKeyguardRestrictedInputMode()) {
							Analytics.trackEvent(source.getContext(),
									"cp_screen_off_click_btn",
									"music");
						} else {
							Analytics.trackEvent(source.getContext(),
									"cp_music_play");
						}
						checkPlayerStarted();
					} else {

						refreshPlayStateIfIdle();
						player.sendPlayPause();

						if (keyguardManager.inKeyguardRestrictedInputMode()) {
							Analytics.trackEvent(source.getContext(),
									"cp_screen_off_click_btn",
									"music");
						} else {
							Analytics.trackEvent(source.getContext(),
									"cp_music_pause");
						}
					}
					return;
				} else if (source == nextButton) {
					player.sendNext();
					refreshPlayStateIfIdle();
					if (keyguardManager.inKeyguardRestrictedInputMode()) {
						Analytics.trackEvent(source.getContext(),
								"cp_screen_off_click_btn",
								"music");
					} else {
						Analytics.trackEvent(source.getContext(),
								"cp_music_next");
					}
					return;
				}
			}
			if (MusicPlayerController.launchAppOf(context, player)
					&& callback != null) {
				callback.onPlayerChanged();
			}
		}
	}

	public boolean isPlaying() {
		if (player != null) {
			return player.isMusicActive();
		}
		return false;
	}

	/**
	 * Picks the short format below 3600 s and the long one from there on; the five arguments are
	 * hours, total minutes, minutes of the hour, total seconds and seconds of the minute, so a
	 * format can pick by position. Example: 3725 s gives 1, 62, 2, 3725 and 5.
	 */
	public String formatDuration(final Context context, final long durationseconds) {
		final long hours = durationseconds / 3600;
		final long minutes = durationseconds / 60 % 60;
		final long seconds = durationseconds % 60;
		final String durationFormat = context.getResources()
				.getString(
						durationseconds < 3600 ? R.string.durationformatshort
								: R.string.durationformatlong);
		formatBuilder.setLength(0);
		formatArgs[0] = hours;
		formatArgs[1] = durationseconds / 60;
		formatArgs[2] = minutes;
		formatArgs[3] = durationseconds;
		formatArgs[4] = seconds;
		return formatter.format(durationFormat, formatArgs).toString();
	}
	
	/**
	 * Posts DelayedLaunchRunnable to run in 3 s, so the UI thread is not blocked while waiting;
	 * TTPOD instead gets DelayedScanRunnable on a new thread.
	 */
	private void checkPlayerStarted() {
		if (player.getPackageName().equals(TTPOD_PACKAGE)) {
			new Thread(new DelayedScanRunnable(this)).start();
		} else {
			progressHandler.postDelayed(new DelayedLaunchRunnable(this), 3000);
		}
	}
	
}
