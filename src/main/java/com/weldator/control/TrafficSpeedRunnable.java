/*
 * Measures network throughput on a background thread for the layout's real-time label. Each second
 * it takes the change in total received and sent bytes, formats it as B/s, KB/s or MB/s into
 * realTimeLabel, and sends 208 so the handler shows it; clearing realTimeEnabled ends the loop.
 */
package com.weldator.control;

import android.net.TrafficStats;

class TrafficSpeedRunnable implements Runnable{
	
	final SlidingFrameLayout layout;
	
	TrafficSpeedRunnable(SlidingFrameLayout layout){
		this.layout = layout;
	}

	@Override
	public void run() {
		try {
			long lastRxBytes = TrafficStats.getTotalRxBytes();
			long lastTxBytes = TrafficStats.getTotalTxBytes();
			// samples the traffic once a second, at most 300 times
			for (int i = 300; i > 0; i--) {
				if (layout.realTimeEnabled) {
					Thread.sleep(1000);
					if (layout.realTimeEnabled) {
						long currentRxBytes = TrafficStats.getTotalRxBytes();
						long currentTxBytes = TrafficStats.getTotalTxBytes();
						double in = currentRxBytes - lastRxBytes;
						double out = currentTxBytes - lastTxBytes;
						lastRxBytes = currentRxBytes;
						lastTxBytes = currentTxBytes;
						// Both values switch unit together once either reaches the threshold and
						// are rounded to one decimal: 1572864 bytes received gives 1.5 MB/s.
						if (in >= 1024 * 1024 || out >= 1024 * 1024) {
							in = Math.round(in / (1024 * 1024) * 10);
							in /= 10.0;
							out = Math.round(out / (1024 * 1024) * 10);
							out /= 10.0;
							layout.realTimeLabel = in + "\u2193 " + out + "\u2191 MB/s";
						} else {
							if (in >= 1024 || out >= 1024) {
								in = Math.round(in / 1024 * 10);
								in /= 10.0;
								out = Math.round(out / 1024 * 10);
								out /= 10.0;
								layout.realTimeLabel = in + "\u2193 " + out + "\u2191 KB/s";
							} else {
								layout.realTimeLabel = in + "\u2193 " + out + "\u2191 B/s";
							}
						}
						layout.handler.sendEmptyMessage(208);
					} else {
						// Turning real time off during the sleep also drops any label update still
						// queued.
						layout.handler.removeMessages(208);
						break;
					}
				} else {
					break;
				}
			}
		} catch (Exception e) {
		}
	}

}
