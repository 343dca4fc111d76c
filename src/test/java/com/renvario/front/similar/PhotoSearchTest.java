package com.renvario.front.similar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.similar.photo.PhotoActivity;
import com.renvario.front.similar.photo.PhotoCate01Activity;
import com.renvario.front.similar.photo.PhotoCate02Activity;
import com.renvario.front.web.Web;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Search by a photo from the gallery, from the search tab to the similar products and back to a new search. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSearchTest {

    @Test
    public void photoSearchFromTheSearchTab() throws Exception {
        MainActivity main = App.launch(null);
        main.findViewById(R.id.mLayoutTab3).performClick();
        // The user allows the app to read the gallery when it asks.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The photo button's area (the icon itself lets touches through to it).
        View photoButton = (View) main.findViewById(R.id.search_layout_trend_btn_photo).getParent();
        assertTrue(App.waitFor(photoButton::hasOnClickListeners, 5000));
        photoButton.performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(main).getNextStartedActivityForResult();
        while (pick != null && pick.requestCode != 1003) {
            pick = Shadows.shadowOf(main).getNextStartedActivityForResult();
        }
        assertNotNull(pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // The gallery answers with a picture (a file the test writes).
        File photo = new File(main.getCacheDir(), "gallery_photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        PhotoActivity photoScreen = App.waitForStart(PhotoActivity.class, 5000);
        assertEquals(photo.getPath(), photoScreen.getIntent().getStringExtra("imgPath"));

        // Next: the server detects the areas; the main categories come up with its first one chosen.
        photoScreen.findViewById(R.id.mBtnNext).performClick();
        PhotoCate01Activity cate01 = App.waitForStart(PhotoCate01Activity.class, 10000);
        RecyclerView mains = cate01.findViewById(R.id.mList);
        App.waitFor(() -> {
            App.layout(cate01);
            return Web.findText(mains, "아우터") != null;
        }, 5000);
        assertEquals(cate01.getColor(R.color.main_color), Web.findText(mains, "아우터").getCurrentTextColor());
        App.tap(mains, Web.rowOf(mains, Web.findText(mains, "아우터")));

        // The detected kinds (the list passed on from screen to screen); choose one and finish.
        PhotoCate02Activity cate02 = App.waitForStart(PhotoCate02Activity.class, 5000);
        assertTrue(cate01.isFinishing());
        RecyclerView kinds = cate02.findViewById(R.id.mList);
        App.waitFor(() -> {
            App.layout(cate02);
            return Web.findText(kinds, "아우터") != null;
        }, 5000);
        assertNotNull(Web.findText(kinds, "상의"));
        App.tap(kinds, Web.rowOf(kinds, Web.findText(kinds, "아우터")));
        Web.findText(cate02.getWindow().getDecorView(), "완료").performClick();

        // The similar products of that kind from the server.
        SimilarPhotoActivity results = App.waitForStart(SimilarPhotoActivity.class, 5000);
        RecyclerView grid = results.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> {
            App.layout(results);
            return Web.findText(grid, "울 캐시미어 코트") != null && Web.findText(grid, "러닝 윈드브레이커") != null;
        }, 10000));
        assertTrue(App.waitFor(() -> cate02.isFinishing() && photoScreen.isFinishing(), 3000));
        // The first tile is the user's photo.
        ImageView first = grid.findViewById(R.id.item_recommend_img_item);
        assertTrue(((BitmapDrawable) first.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(photo.getPath())));

        // "Again" starts a new photo search with the same picture.
        results.findViewById(R.id.mLayoutPhoto).performClick();
        PhotoActivity again = App.waitForStart(PhotoActivity.class, 5000);
        assertEquals(photo.getPath(), again.getIntent().getStringExtra("imgPath"));
        assertTrue(results.isFinishing());
        assertEquals(View.VISIBLE, again.findViewById(R.id.mBtnNext).getVisibility());
    }
}
