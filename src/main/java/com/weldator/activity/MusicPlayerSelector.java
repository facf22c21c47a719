/*
 * Lists installed apps that have ACTION_MEDIA_BUTTON receivers and lets the user choose one as the
 * music player. The choice is stored under music_player in the music_selector preferences.
 * loadPlayers fills players, with a preferred package first and a placeholder or fallback entry
 * added when needed, and it sets currentIndex from the stored choice. selectPlayer saves a pick
 * and sets pendingIndex. onPlayerClicked launches the pending player and, when the choice changed,
 * broadcasts a stop and posts MusicPlayerRefreshTask. applyPlayerChange resets the shared track
 * state, stops the other players and finishes. The public static helpers work with any Context.
 */
package com.weldator.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.weldator.control.app.R;
import com.weldator.control.music.DefaultMusicPlayer;
import com.weldator.control.music.MusicPlayerController;
import com.weldator.control.music.SysMediaStateReceiver;
import com.weldator.util.Analytics;
import com.weldator.util.QuoteFetcher;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayerSelector extends Activity implements View.OnClickListener {

    /**
     * Entries in display order. Index 0 holds the preferred package when it has a receiver. Both
     * currentIndex and pendingIndex index into this list.
     */
    List<MusicPlayerItem> players;
    /**
     * Every package found by the media-button query, including those whose receiver is disabled
     * and so is missing from players. applyPlayerChange sends a stop key to each of them.
     */
    private List<String> packageNames;
    private MusicPlayerAdapter adapter;
    private ListView playerList;
    String defaultPlayer;
    private ImageView backButton;
    /**
     * Position of the stored player when loading finished, or 0 when no entry matched.
     */
    private int currentIndex;
    /**
     * Position of the user's latest pick. It starts equal to currentIndex.
     */
    int pendingIndex;
    /**
     * True when no entry matched the stored key and entry 0 was saved instead. It forces the
     * switch path even when pendingIndex equals currentIndex.
     */
    private boolean usingFallback;
    boolean preferredFound = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_player_activty);
        playerList = (ListView) findViewById(R.id.music_player_list);

        // Must be read before loadPlayers, which copies it into the placeholder title.
        defaultPlayer = getResources().getString(R.string.default_music_player);

        backButton = (ImageView) this.findViewById(R.id.music_back_button);
        backButton.setOnClickListener(this);
        players = new ArrayList<MusicPlayerItem>();
        packageNames = new ArrayList<String>();
        // Fills players before the adapter is created.
        loadPlayers();
        adapter = new MusicPlayerAdapter(this);
        playerList.setAdapter(adapter);
        playerList.setOnItemClickListener(new MusicPlayerItemClickListener(this));

    }

    @Override
    public void onBackPressed() {
        // super is not called. confirmCurrentPlayer decides how the screen closes.
        confirmCurrentPlayer();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * While preferredFound is false, an entry titled defaultPlayer cannot be selected. That is how the
     * placeholder added by loadPlayers is recognised.
     */
    void selectPlayer(int i) {
        // For example, while preferredFound is false, a tap on the placeholder saves nothing and
        // leaves pendingIndex unchanged.
        if (preferredFound || !players.get(i).title.equals(defaultPlayer)) {
            savePlayer(this, players.get(i).key);
            pendingIndex = i;
            adapter.notifyDataSetChanged();
        }
    }

    private void confirmCurrentPlayer() {
        // Re-saves the key at currentIndex, so a choice saved earlier by selectPlayer is
        // overwritten with the player the screen opened with.
        String currentKey = players.get(currentIndex).key;
        savePlayer(this, currentKey);
        finish();
        sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
    }

    void onPlayerClicked(int i) {
        // Tapping the placeholder while the preferred package is missing and the locale check
        // holds opens a download page instead of launching anything.
        if (!preferredFound && players.get(i).title.equals(defaultPlayer)
                && QuoteFetcher.isChinaLocale(this)) {
            openUrl("http://downloads.example/music/ttpod.apk");
            Analytics.trackEvent(this, "cp_ttpod_down_player_selector");

        } else {
            // Removing the item listener stops further taps from being handled while the switch
            // runs. The entry launched is the one at pendingIndex, not i.
            playerList.setOnItemClickListener(null);
            MusicPlayerController.launchApp(this, players.get(pendingIndex).key);
            // If the choice changed or the fallback was used, other playback is stopped and
            // MusicPlayerRefreshTask runs after 2600 ms. Otherwise the screen just closes.
            if (usingFallback || currentIndex != pendingIndex) {
                this.sendBroadcast(new Intent("com.weldator.control.ACTION_MUSIC_STOP"));
                (new Handler()).postDelayed(new MusicPlayerRefreshTask(this), 2600);
            } else {
                finish();
            }
        }
    }

    /**
     * Opens the link in a new task and then closes this screen. If startActivity throws, the
     * exception is swallowed and the screen stays open.
     */
    private void openUrl(String mUrl) {
        try {
            Uri uri = Uri.parse(mUrl);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * The switch work runs only when the choice changed or the fallback was used. The finally
     * block logs the pick and finishes the screen whether the switch ran, threw or was skipped.
     * The return in catch does not bypass finally.
     */
    final void applyPlayerChange() {
        try {
            if (usingFallback || currentIndex != pendingIndex) {
                // Clears the static track, artist and playing state in SysMediaStateReceiver, so
                // no data from the old player remains.
                SysMediaStateReceiver.currentTrack = "";
                SysMediaStateReceiver.currentArtist = "";
                SysMediaStateReceiver.isPlaying = false;
                this.sendBroadcast(new Intent("com.weldator.control.ACTION_RESTART"));
                ActivityManager mActivityManager = (ActivityManager) getSystemService(
                        Context.ACTIVITY_SERVICE);
                String packageName = players.get(pendingIndex).key;
                for (int i = 0; i < players.size(); i++) {
                    String pk = players.get(i).key;
                    if (packageName.equals(pk)) {
                        continue;
                    }
                    // Every listed player except the chosen one loses its background processes.
                    mActivityManager.killBackgroundProcesses(pk);
                }

                for (int i = 0; i < packageNames.size(); i++) {
                    String pk = packageNames.get(i);
                    if (packageName.equals(pk)) {
                        continue;
                    }
                    // Uses packageNames rather than players, so packages with a disabled receiver
                    // also get the stop key.
                    MusicPlayerController.sendMediaKey(this, KeyEvent.KEYCODE_MEDIA_STOP, pk);
                }

                // Throws NameNotFoundException when the chosen package is not installed. In that
                // case the remaining steps are skipped, but finally still runs.
                PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName,
                        PackageManager.GET_SERVICES);
                if (packageInfo.services != null) {
                    ServiceInfo[] serviceInfos = packageInfo.services;
                    Intent i;
                    for (int j = 0; j < serviceInfos.length; j++) {
                        String name = serviceInfos[j].name;
                        // The match ignores case, so a service class named PlaybackService is
                        // started.
                        if (name.toLowerCase().contains("playback")) {
                            i = new Intent();
                            i.setClassName(packageName, serviceInfos[j].name);
                            startService(i);
                        }
                    }
                }
                this.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            }
        } catch (Exception e) {
            return;
        } finally {
            // The bounds check keeps the analytics call from throwing inside finally.
            if (pendingIndex < players.size()) {
                Analytics.trackEvent(this, "cp_select_player", this.players.get(pendingIndex).title);
            }
            finish();
        }
    }

    /**
     * Queries receivers for ACTION_MEDIA_BUTTON, including disabled ones, and keeps only the first
     * receiver of each package. All packages go into packageNames, but only enabled receivers
     * become entries, and the preferred package is inserted at 0. Example: receivers from P, Q, Q
     * and R, with R preferred and Q stored, give players [R, P, Q] and currentIndex 2.
     */
    private void loadPlayers() {
        String ttpodKey = "com.sds.android.ttpod";
        if (players == null) {
            players = new ArrayList<MusicPlayerItem>();
        }
        if (packageNames == null) {
            packageNames = new ArrayList<String>();
        }
        players.clear();
        packageNames.clear();
        String preferredPlayer = null;
        // When the locale check holds, the preferred package is the hard-coded ttpodKey. Otherwise
        // it is the one that DefaultMusicPlayer returns.
        if (QuoteFetcher.isChinaLocale(this)) {
            preferredPlayer = ttpodKey;
        } else {
            preferredPlayer = DefaultMusicPlayer.getDefaultPackage();
        }
        // -1 means that no stored match has been found yet. It is resolved to 0 below.
        currentIndex = -1;
        PackageManager pkgManager = getPackageManager();
        Intent queryIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        int flags = PackageManager.GET_DISABLED_COMPONENTS;
        List<ResolveInfo> list = pkgManager.queryBroadcastReceivers(queryIntent, flags);
        for (ResolveInfo info : list) {
            ApplicationInfo appInfo = info.activityInfo.applicationInfo;
            String packageName = appInfo.packageName;
            String className = info.activityInfo.name;
            // Duplicates are dropped before the enabled check, so if a package's first receiver is
            // disabled, the package is skipped even when a later receiver is enabled.
            if (packageNames.contains(packageName)) { // prevent dup pkg names
                continue;
            } else {
                packageNames.add(packageName);
            }

            int state = pkgManager.getComponentEnabledSetting(new ComponentName(packageName,
                    className));
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                continue;
            }
            MusicPlayerItem item = new MusicPlayerItem();
            item.key = packageName;
            item.icon = info.loadIcon(pkgManager);
            item.title = (String) (pkgManager.getApplicationLabel(appInfo));

            if (packageName.equals(preferredPlayer)) {
                players.add(0, item);
                preferredFound = true;
            } else {
                players.add(item);
            }
        }
        // The placeholder is appended last and titled defaultPlayer, which is how selectPlayer and
        // onPlayerClicked recognise it.
        if (!preferredFound && QuoteFetcher.isChinaLocale(this)) {
            MusicPlayerItem item = new MusicPlayerItem();
            item.key = ttpodKey;
            item.icon = getResources().getDrawable(R.drawable.ttpod_icon);
            item.title = defaultPlayer;
            players.add(item);
        }
        // getSelectedPlayer may itself choose and store a default when nothing is stored yet.
        String selectedPlayer = getSelectedPlayer(this);
        for (int i = 0; i < players.size(); i++) {
            if (selectedPlayer.equals(players.get(i).key)) {
                currentIndex = i;
                break;
            }
        }
        // With no usable receivers, one entry for preferredPlayer keeps players non-empty, so
        // index 0 below is always valid.
        if (players.size() == 0) {
            MusicPlayerItem fallback = new MusicPlayerItem();
            fallback.key = preferredPlayer;
            fallback.icon = null;
            fallback.title = getResources().getString(R.string.system_player_label);
            players.add(fallback);
        }
        if (currentIndex == -1) {
            currentIndex = 0;
            savePlayer(this, players.get(0).key);
            usingFallback = true;
        } else {
            usingFallback = false;
        }
        pendingIndex = currentIndex;

    }

    /**
     * Stores the first suitable receiver package. The DefaultMusicPlayer package wins at once
     * wherever it appears. Otherwise the first package in query order wins if it is non-system, or
     * if it is a system package whose receiver is enabled. Example: a disabled system receiver S,
     * then user app U, and no default package: the result is [U], so U is saved. With no candidate
     * at all, the default package is saved anyway.
     */
    private static void chooseDefaultPlayer(Context context) {
        List<String> list = new ArrayList<String>();
        String defaultPlayer = DefaultMusicPlayer.getDefaultPackage();
        PackageManager pkgManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        int flags = PackageManager.GET_DISABLED_COMPONENTS;

        List<ResolveInfo> resInfos = pkgManager.queryBroadcastReceivers(intent, flags);
        for (ResolveInfo info : resInfos) {
            ApplicationInfo appInfo = info.activityInfo.applicationInfo;
            String packageName = appInfo.packageName;
            if (packageName.equals(defaultPlayer)) {
                savePlayer(context, packageName);
                return;
            } else if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                list.add(packageName);
            } else {
                String className = info.activityInfo.name;
                int state = pkgManager.getComponentEnabledSetting(new ComponentName(packageName,
                        className));
                if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    continue;
                }
                list.add(packageName);
            }
        }
        if (list.size() == 0) {
            list.add(defaultPlayer);
        }
        savePlayer(context, list.get(0));
        return;
    }

    private static SharedPreferences getPrefs(Context context) {
        // Using the application context means every caller reads and writes the same
        // music_selector file.
        return context.getApplicationContext().getSharedPreferences("music_selector", Context.MODE_PRIVATE);
    }

    public static void savePlayer(Context context, String packageName) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString("music_player", packageName);
        // commit writes synchronously, so a getSelectedPlayer call right after sees the new value.
        editor.commit();
    }

    /**
     * Returns the stored package. When the locale check holds and an enabled receiver of the
     * hard-coded package exists, that package is the fallback for an empty store. Otherwise an
     * empty store triggers chooseDefaultPlayer and a second read. If that throws, the empty string
     * is returned.
     */
    public static String getSelectedPlayer(Context context) {
        String name = null;
        if (QuoteFetcher.isChinaLocale(context)) {
            boolean ttpodFound = false;
            PackageManager pkgManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            int flags = PackageManager.GET_DISABLED_COMPONENTS;
            List<ResolveInfo> list = pkgManager.queryBroadcastReceivers(intent, flags);
            for (ResolveInfo info : list) {
                ApplicationInfo appInfo = info.activityInfo.applicationInfo;
                String packageName = appInfo.packageName;
                String className = info.activityInfo.name;
                int state = pkgManager.getComponentEnabledSetting(new ComponentName(packageName,
                        className));
                if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    continue;
                }
                MusicPlayerItem item = new MusicPlayerItem();
                item.key = packageName;
                item.icon = info.loadIcon(pkgManager);
                item.title = (String) (pkgManager.getApplicationLabel(appInfo));
                if (packageName.equals("com.sds.android.ttpod")) {
                    ttpodFound = true;
                    break;
                }
            }
            if (ttpodFound) {
                name = getPrefs(context).getString("music_player",
                        "com.sds.android.ttpod");
            } else {
                name = getPrefs(context).getString("music_player", "");
                if (TextUtils.isEmpty(name)) {
                    try {
                        chooseDefaultPlayer(context);
                        name = getPrefs(context).getString("music_player", "");
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            name = getPrefs(context).getString("music_player", "");
            if (TextUtils.isEmpty(name)) {
                try {
                    chooseDefaultPlayer(context);
                    name = getPrefs(context).getString("music_player", "");
                } catch (Exception e) {
                }
            }
        }
        return name;
    }
}
