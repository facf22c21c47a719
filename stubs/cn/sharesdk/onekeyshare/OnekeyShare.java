package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.app.Activity;

import java.io.File;

/**
 * Stands in for ShareSDK's one-key share screen (no registry serves it): show() hands the title,
 * text, url and image on to Android's own share sheet (an ACTION_SEND chooser). The notification,
 * comment, site and silent settings have no place there and are only kept.
 */
public class OnekeyShare {

	private int notificationIcon;
	private String notificationTitle;
	private String title;
	private String titleUrl;
	private String text;
	private String imagePath;
	private String url;
	private String comment;
	private String site;
	private String siteUrl;
	private boolean silent;

	public void setNotification(int icon, String title) {
		this.notificationIcon = icon;
		this.notificationTitle = title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void show(Context context) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		String body = text == null ? "" : text;
		if (url != null && !body.contains(url)) {
			body = body + " " + url;
		}
		send.putExtra(Intent.EXTRA_TEXT, body);
		if (imagePath != null && new File(imagePath).exists()) {
			send.setType("image/png");
			send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		}
		Intent chooser = Intent.createChooser(send, title);
		if (!(context instanceof Activity)) {
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(chooser);
	}
}
