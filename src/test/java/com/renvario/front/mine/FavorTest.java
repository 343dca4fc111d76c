package com.renvario.front.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.filter.FFavorLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.t5.favor.FavorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The favourite products (More → 찜), their category and price filters, and multi-delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, tall enough for the lists' rows
public class FavorTest {

    private static final String DRESS = "플라워 롱 원피스";
    private static final String COAT = "울 캐시미어 코트";

    @Test
    public void favourites() {
        MainActivity main = Mine.loggedIn();
        // With no filter yet (category 전체), one back closes the screen.
        main.findViewById(R.id.moreLayoutFavor).performClick();
        FavorActivity first = App.waitForStart(FavorActivity.class, 5000);
        first.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(first.isFinishing());
        main.findViewById(R.id.moreLayoutFavor).performClick();
        FavorActivity favor = App.waitForStart(FavorActivity.class, 5000);
        RecyclerView list = favor.findViewById(R.id.list);
        // Latest favourite first.
        assertTrue(App.waitFor(() -> Mine.rows(favor, list, R.id.item_recommend_tv_prod).equals(Arrays.asList(COAT, DRESS)), 10000));

        // Category filter: only the dress. The filter lists the categories of FavorActivity's own
        // FAVOR_CATE reply, which may come after the products: a person waits for the screen's loads.
        assertTrue(App.waitFor(App::callsDone, 10000));
        favor.findViewById(R.id.filter_layoutcate).performClick();
        FFavorLeft left = App.waitForStart(FFavorLeft.class, 5000);
        RecyclerView cates = left.findViewById(R.id.list);
        // The categories the favourites have are the rows without the null mark.
        assertTrue(App.waitFor(() -> Mine.rows(left, cates, R.id.filter_item_list_tv_catenm).contains("원피스")
                && !Mine.inRow(left, cates, R.id.filter_item_list_tv_catenm, "원피스", R.id.filter_item_list_img_null).isShown(), 5000));
        Mine.tapRow(left, cates, R.id.filter_item_list_tv_catenm, "원피스");
        Mine.tapText(left, "적용");
        assertTrue(App.waitFor(() -> Mine.rows(favor, list, R.id.item_recommend_tv_prod).equals(Collections.singletonList(DRESS)), 10000));
        assertEquals("원피스", ((TextView) favor.findViewById(R.id.mTvCate)).getText().toString());

        // Back to all categories, then a lowest price above the dress's: only the coat.
        favor.findViewById(R.id.filter_layoutcate).performClick();
        FFavorLeft left2 = App.waitForStart(FFavorLeft.class, 5000);
        assertTrue(App.waitFor(() -> Mine.rows(left2, left2.findViewById(R.id.list), R.id.filter_item_list_tv_catenm).contains("ALL"), 5000));
        Mine.tapRow(left2, left2.findViewById(R.id.list), R.id.filter_item_list_tv_catenm, "ALL");
        Mine.tapText(left2, "적용");
        assertTrue(App.waitFor(() -> Mine.rows(favor, list, R.id.item_recommend_tv_prod).size() == 2, 10000));
        favor.findViewById(R.id.mLayoutFilterRight).performClick();
        FRight right = App.waitForStart(FRight.class, 5000);
        Mine.layout(right);
        Mine.drag(right.findViewById(R.id.mSeekbar), 0f, 0.3f);
        String start = ((TextView) right.findViewById(R.id.mTvStart)).getText().toString();
        right.findViewById(R.id.filter_send).performClick();
        assertTrue(start, App.waitFor(() -> Mine.rows(favor, list, R.id.item_recommend_tv_prod).equals(Collections.singletonList(COAT)), 10000));

        // Clear the price again, select both in edit mode and delete them.
        favor.findViewById(R.id.mLayoutFilterRight).performClick();
        FRight right2 = App.waitForStart(FRight.class, 5000);
        right2.findViewById(R.id.filter_reload).performClick();
        right2.findViewById(R.id.filter_send).performClick();
        assertTrue(App.waitFor(() -> Mine.rows(favor, list, R.id.item_recommend_tv_prod).size() == 2, 10000));
        favor.findViewById(R.id.mTvEdit).performClick();
        App.waitFor(() -> false, 300);
        Mine.tapRow(favor, list, R.id.item_recommend_tv_prod, COAT);
        Mine.tapRow(favor, list, R.id.item_recommend_tv_prod, DRESS);
        favor.findViewById(R.id.favoritem_layout_delsel).performClick();
        Mine.confirm();
        assertTrue(App.waitFor(() -> favor.findViewById(R.id.mLayoutNoResult).isShown(), 10000));
        assertTrue(Mine.rows(favor, list, R.id.item_recommend_tv_prod).isEmpty());
        assertEquals("[]", App.serverGet(Mine.ID, Mine.PWD, "/api/sta1/getFavorProdSeqList.json"));
    }
}
