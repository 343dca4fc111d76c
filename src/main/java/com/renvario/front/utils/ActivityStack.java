package com.renvario.front.utils;

import android.app.Activity;
import android.os.Handler;

import com.renvario.front.event.ListItemData;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Keeps activities in insertion order without duplicates. It holds strong references until entries
 * are removed.
 */
public class ActivityStack {

    private static ActivityStack instance;

    private ArrayList<Activity> activities;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    private ActivityStack() {
        this.activities = new ArrayList<>();
    }

    /**
     * Compares by identity, not equals.
     */
    public boolean isActivity(Activity activity) {
        for (Activity a : activities) {
            if (a == activity) {
                return true;
            }
        }
        return false;
    }

    // - 클래스명에 c_name 이 포함된 액티비티가 스택에 있는지 확인
    public boolean isRunningActivity(String c_name) {
        for (int i = 0; i < activities.size(); i++) {
            // Substring match on the simple class name, so an empty c_name matches any entry.
            if (activities.get(i).getClass().getSimpleName().trim().contains(c_name)) {
                return true;
            }
        }
        return false;
    }


    // - 클래스명에 c_name 이 포함된 첫 액티비티를 종료하고 스택에서 제거
    public void isRunningActivityDestroy(String c_name) {
        // Only the oldest matching entry is finished and removed.
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getClass().getSimpleName().trim().contains(c_name)) {
                activities.get(i).finish();
                activities.remove(i);
                break;
            }
        }
    }

    public void addActivity(Activity activity) {
        if (isActivity(activity) == false) {
            activities.add(activity);
        }
    }

    public void deleteActivity(Activity activity) {
        if (isActivity(activity) == true) {
            activities.remove(activity);
            activity.finish();
        }
    }


    //마인액티비티가 스택 중 가장 아래 있으므로 스택 전부 종료 시키고, 마인액티비티 종료시키고, 앱 완전히 끔
    public void deleteActivityKill() {
        // Walks from newest to oldest. On a MainActivity match it finishes index 0 and exits 250
        // ms later through a Handler, which needs a Looper on this thread.
        for (int i = activities.size(); i > 0; i--) {
            if (activities.get(i - 1).getClass().getSimpleName().contains("MainActivity")) {
                activities.get(0).finish();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 250);
            } else {
                activities.get(i - 1).finish();
            }
        }
    }

    // - 스택 위쪽 3개 액티비티를 종료하고 로그인 갱신 이벤트 전송
    public void deleteJoinKillActivity() {
        // Needs at least three entries, or remove(-1) throws. Entries are finished and removed
        // from the list.
        for (int i = activities.size(), end = i - 3; i > end; i--) {
            activities.remove(i - 1).finish();
        }
        EventBus.getDefault().post(new ListItemData(Constants.LOGIN_REFRESH));
    }

    /**
     * Finishes every entry and clears the list.
     */
    public void allEndActivity() {
        for (Activity a : activities) {
            a.finish();
        }
        activities.clear();
    }

}
