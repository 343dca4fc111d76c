/*
 * Pairs each screen change with bookkeeping in ActivityStack and a pair of enter and exit
 * animations. Methods that open a screen register the activity with addActivity, which ignores one
 * already held; methods that leave call deleteActivity, which removes and finishes it only when it
 * is registered. The animation override comes after that call, and Android honours
 * overridePendingTransition only right after startActivity or finish, so callers invoke these
 * methods at those points.
 */
package com.renvario.front.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.renvario.front.R;

public class ActivityTransitions {

    /**
     * The first resource animates the incoming screen and the second the outgoing one, so here the
     * new screen slides in from the right.
     */
    public static void onZoomIn(AppCompatActivity activity) {
        ActivityStack.getInstance().addActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.zoom_in);
    }

    /**
     * If the activity was never added, deleteActivity neither removes nor finishes it, and the
     * caller must finish it itself for the zoom-out to show.
     */
    public static void onZoomOut(AppCompatActivity activity) {
        ActivityStack.getInstance().deleteActivity(activity);
        activity.overridePendingTransition(R.anim.zoom_out, R.anim.anim_slide_out_right);
    }

    public static void onLeftSlide(AppCompatActivity activity) {
        ActivityStack.getInstance().addActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_in_right_slow);
    }

    public static void onFadeOut(AppCompatActivity activity) {
        ActivityStack.getInstance().addActivity(activity);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static void onFadeIn(AppCompatActivity activity) {
        ActivityStack.getInstance().deleteActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_hold, R.anim.fade_out);
    }

    /**
     * No animation is overridden here, so the system default transition plays when deleteActivity
     * finishes the activity.
     */
    public static void onDelFadeOut(AppCompatActivity activity) {
        ActivityStack.getInstance().deleteActivity(activity);
    }

    public static void onRightSlide(AppCompatActivity activity) {
        ActivityStack.getInstance().deleteActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_out_right_slow, R.anim.anim_slide_out_right);
    }

    public static void onSimilar(AppCompatActivity activity) {
        ActivityStack.getInstance().addActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left_slow);
    }

    public static void onCate01Start(AppCompatActivity activity) {
        ActivityStack.getInstance().addActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_in_right_similar_photo, R.anim.anim_slide_hold);
    }

    public static void onCate01Start02(AppCompatActivity activity) {
        ActivityStack.getInstance().addActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_in_left_similar_photo, R.anim.anim_slide_out_right_similar_photo);
    }

    public static void onCate02Start(AppCompatActivity activity) {
        ActivityStack.getInstance().addActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_in_right_similar_photo, R.anim.anim_slide_out_left_similar_photo);
    }

    public static void onCate01Finish(AppCompatActivity activity) {
        ActivityStack.getInstance().deleteActivity(activity);
        activity.overridePendingTransition(R.anim.anim_slide_hold, R.anim.anim_slide_out_right_similar_photo);
    }

}
