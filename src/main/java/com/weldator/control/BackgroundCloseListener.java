/*
 * Holds the ActionReceiver and, on a click, reaches its layout to send the close message with
 * true.
 */
package com.weldator.control;

import android.view.View;

/**
 * Background handler set by ActionReceiver when no widget attached; sends the layout's close
 * message.
 */
class BackgroundCloseListener implements View.OnClickListener {
	
	final ActionReceiver receiver;
	
	BackgroundCloseListener(ActionReceiver receiver){
		this.receiver = receiver;
	}

	@Override
	public void onClick(View v) {
		receiver.layout.sendCloseMessage(true);
	}

}
