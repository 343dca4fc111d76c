/*
 * Mutable holder of public fields passed around as one list-item payload. Each constructor sets
 * mType plus its own subset of fields. Fields it does not set keep Java defaults, which are 0,
 * false or null, so a reader must know which constructor built the object. Many overloads differ
 * only in argument types or order. Because Java picks the overload from the static types at the
 * call site, a small change in a call can fill different fields.
 */
package com.renvario.front.event;

import com.renvario.front.model.SHOP_DETAIL_INFO;
import com.renvario.front.model.SHOP_LIST;

import java.util.List;

public class ListItemData {

    public int mType;
    public String mClass;
    public String mStrStart;
    public String mStrEnd;
    public String mStrSale;
    public String mStrAge;
    public String mStrKeyWord;
    public String mCateName;
    public int mOrder;
    public int mCateSeq;
    public int mSeq;
    public int mPosition;
    /**
     * Set only by the constructors that take an isBrand argument; otherwise false.
     */
    public boolean isBrand;
    public int mAge;
    public int mCount;
    /**
     * Filled only by the two constructors that take a SHOP_DETAIL_INFO; null for the rest.
     */
    public SHOP_DETAIL_INFO mShopDetailInfo;
    public List<SHOP_LIST> mShopList;
    public boolean isFollow;
    public boolean isPush;

    /**
     * The String second argument selects this overload over the next one, whose second argument is
     * the boolean isFollow.
     */
    public ListItemData(int type, String cls, int seq, int position, SHOP_DETAIL_INFO infodata, boolean isBrand, boolean isPush) {
        mType = type;
        mSeq = seq;
        mClass = cls;
        mPosition = position;
        mShopDetailInfo = infodata;
        this.isBrand = isBrand;
        this.isPush = isPush;
    }

    public ListItemData(int type, boolean isFollow, int seq, int position, SHOP_DETAIL_INFO infodata, boolean isBrand) {
        mType = type;
        mSeq = seq;
        this.isFollow = isFollow;
        mPosition = position;
        mShopDetailInfo = infodata;
        this.isBrand = isBrand;
    }

    public ListItemData(int type, String cls, int seq, int position, SHOP_DETAIL_INFO infodata) {
        mType = type;
        mSeq = seq;
        mClass = cls;
        mPosition = position;
        mShopDetailInfo = infodata;
    }

    public ListItemData(int type, String cls, int seq, int position, boolean isBrand) {
        mType = type;
        mSeq = seq;
        mClass = cls;
        mPosition = position;
        this.isBrand = isBrand;
    }

    /**
     * Differs from the overload above only in its last argument: an int here fills mCount, while a
     * boolean there fills isBrand.
     */
    public ListItemData(int type, String cls, int seq, int position, int count) {
        mType = type;
        mSeq = seq;
        mClass = cls;
        mPosition = position;
        mCount = count;
    }

    /**
     * Takes the sale string right after end. The overload near the end places position between end
     * and sale.
     */
    public ListItemData(int type, String cls, int seq, String start, String end, String sale) {
        mType = type;
        mClass = cls;
        mSeq = seq;
        mStrStart = start;
        mStrEnd = end;
        mStrSale = sale;
    }

    /**
     * Two strings fill mStrStart and mStrEnd, e.g. (t, "a", "b"). By contrast, (t, "a", 3)
     * resolves to the (type, cls, seq) overload and fills mClass and mSeq instead.
     */
    public ListItemData(int type, String start, String end) {
        mType = type;
        mStrStart = start;
        mStrEnd = end;
    }

    public ListItemData(int type, String start, String end, String age) {
        mType = type;
        mStrStart = start;
        mStrEnd = end;
        mStrAge = age;
    }

    /**
     * Age comes first here, before start and end, unlike the four-argument overload, where age
     * comes last.
     */
    public ListItemData(int type, String age, String start, String end, String sale, int order, String keyword, String cate_name) {
        mType = type;
        mStrAge = age;
        mStrStart = start;
        mStrEnd = end;
        mStrSale = sale;
        mOrder = order;
        mStrKeyWord = keyword;
        mCateName = cate_name;
    }

    public ListItemData(int type) {
        mType = type;
    }

    public ListItemData(int type, String age, int order, String cate_name, int cate_seq) {
        mType = type;
        mStrAge = age;
        mOrder = order;
        mCateName = cate_name;
        mCateSeq = cate_seq;
    }

    /**
     * A String age fills mStrAge. The next overload takes an int age and fills mAge, so the two
     * fields are never both set.
     */
    public ListItemData(int type, String age, String cate_name, int cate_seq) {
        mType = type;
        mStrAge = age;
        mCateName = cate_name;
        mCateSeq = cate_seq;
    }

    public ListItemData(int type, int age, String cate_name, int cate_seq) {
        mType = type;
        mAge = age;
        mCateName = cate_name;
        mCateSeq = cate_seq;
    }

    public ListItemData(int type, String cls, int seq) {
        mType = type;
        mClass = cls;
        mSeq = seq;
    }

    /**
     * Two ints after type mean seq then count. With only one int, as in (t, 5), the later overload
     * sets mCount to 5 and leaves mSeq at 0.
     */
    public ListItemData(int type, int seq, int count) {
        mType = type;
        mSeq = seq;
        mCount = count;
    }

    public ListItemData(int type, int seq, int count, boolean isBrand) {
        mType = type;
        mSeq = seq;
        mCount = count;
        this.isBrand = isBrand;
    }

    public ListItemData(int type, int count) {
        mType = type;
        mCount = count;
    }

    public ListItemData(int type, int count, boolean isBrand) {
        mType = type;
        mCount = count;
        this.isBrand = isBrand;
    }

    public ListItemData(int type, boolean isFollow) {
        mType = type;
        this.isFollow = isFollow;
    }

    public ListItemData(int type, String cls, int seq, int position) {
        mType = type;
        mSeq = seq;
        mClass = cls;
        mPosition = position;
    }

    /**
     * Stores the list reference given, with no copy made here.
     */
    public ListItemData(int type, String cls, int seq, int position, List<SHOP_LIST> list) {
        mType = type;
        mSeq = seq;
        mClass = cls;
        mPosition = position;
        mShopList = list;
    }

    /**
     * Here the int after cls is a count, whereas in (type, cls, seq, position, isBrand) the int
     * after cls is seq.
     */
    public ListItemData(int type, String cls, int count, boolean isBrand) {
        mType = type;
        mClass = cls;
        mCount = count;
        this.isBrand = isBrand;
    }

    /**
     * Count precedes position here. In the next overload, position is followed by the sale string.
     */
    public ListItemData(int type, String cls, int seq, String start, String end, int count, int position) {
        mType = type;
        mClass = cls;
        mSeq = seq;
        mStrStart = start;
        mStrEnd = end;
        mCount = count;
        mPosition = position;
    }

    public ListItemData(int type, String cls, int seq, String start, String end, int position, String sale) {
        mType = type;
        mClass = cls;
        mSeq = seq;
        mStrStart = start;
        mStrEnd = end;
        mPosition = position;
        mStrSale = sale;
    }

}
