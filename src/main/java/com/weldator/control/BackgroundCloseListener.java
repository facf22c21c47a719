package com.weldator.control;

import android.view.View;

/**
 * Background handler set by ActionReceiver when no widget attached; sends the layout's close
 * message.
 */
class ShowPanelListener implements View.OnClickListener {
	
	final ActionReceiver receiver;
	
	ShowPanelListener(ActionReceiver receiver){
		this.receiver = receiver;
	}

	@Override
	public void onClick(View v) {
		receiver.layout.sendCloseMessage(true);
	}

}
