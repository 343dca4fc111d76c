package com.renvario.front.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 *  최근 항목 저장 DB
 */

public class RecentDbHelper extends SQLiteOpenHelper {
    //SQLiteOpenHelper를 상속받은 클래스를 만들고, 생성자와 필수 메서드를 만들어준다
    public RecentDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version){
        // Lets a caller open a different file name or version; the table layout from onCreate is
        // still the same.
        super(context, name, factory, version);
    }

    public RecentDbHelper(Context context){
        super(context, "sta1_recent.db", null, 1);
        // Logs on every construction. The file itself is only created or opened on the first
        // getReadableDatabase/getWritableDatabase call.
        Log.e("DB 생성", "DB 생성");
    }

    // DB가 생성될때 해줄것들(테이블 만들기 등)
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //데이터베이스를 올리면서 테이블을 생성해야하는데 테이블 생성을 SQL로 작성한다. *SQLiteOpenHelper에서 데이터 베이스를 미리 생성해놓는다
        sqLiteDatabase.execSQL("CREATE TABLE recent (seq INTEGER,type INTEGER, datetime TEXT);");
        // No key or unique constraint, so repeated seq/type rows are all kept.
        Log.e("table  생성", "table 생성");
    }

    // DB 업그레이드를 위해 버전이 변경될때 해줄것들
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        //버전을 올릴 때 들어오는 부분으로 이전에 데이터베이스로 복원을 해주던지 새로운 데이터베이스를 다시 만들어줄 수 있다
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS recent");
        // Any version bump drops every saved recent row before recreating the empty table.
        onCreate(sqLiteDatabase);
    }
}
