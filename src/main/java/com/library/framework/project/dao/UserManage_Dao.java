/*
 * Keeps user data in t_userinformation: name, password, sfzh and a loginflag value are written,
 * then read back as a string map. The two update methods pass no where clause, so they change
 * every row, while the reader selects only the row whose id is '1'. Each write runs in its own
 * transaction on the handle from Resource.newInstance.
 */
package com.library.framework.project.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.library.framework.project.util.Resource;

import java.util.HashMap;

public class UserManage_Dao {
    private SQLiteDatabase db;
    public UserManage_Dao(){
        db = Resource.newInstance();
    }



    //更新用户信息
    public void doUpdateUserInformation(String... strs){
        if(strs!=null){
            if(strs.length==3){
                db.beginTransaction();
                try{
                    ContentValues values = new ContentValues();
                    values.put("name", strs[0]);
                    values.put("password", strs[1]);
                    values.put("sfzh", strs[2]);
                    // A null where clause updates every row, and an empty table stays empty
                    // because update never inserts a row.
                    db.update("t_userinformation", values, null, null);
                    db.setTransactionSuccessful();
                }catch(Exception ex){
                    Log.e("数据库操作获取单位类型异常",ex.getMessage());
                }finally{
                    db.endTransaction();
                }
            }
        }
    }

    //更新用户登录信息
    public void doUpdateUserLoginInfo(int flag){
        // The flag is stored as-is in loginflag on every row of the table.
        db.beginTransaction();
        try{
            ContentValues values = new ContentValues();
            values.put("loginflag", flag);
            db.update("t_userinformation", values, null, null);
            db.setTransactionSuccessful();
        }catch(Exception ex){
            Log.e("数据库操作获取单位类型异常",ex.getMessage());
        }finally{
            db.endTransaction();
        }
    }


    //获取用户信息
    public  HashMap<String, String> toGetUserInformation(){
        System.out.println("=========");
        HashMap<String, String> tempMap = new HashMap<String, String>();
        // Only rows with id '1' are read; if several rows match, the last one that passes the
        // checks below wins.
        String sqlStr = "select name, password, sfzh,loginflag from t_userinformation where id='1'";
        Cursor tmpCur = null;
        try{
            tmpCur = db.rawQuery(sqlStr, null);
            if(tmpCur!=null){
                while(tmpCur.moveToNext()){
                    String name = tmpCur.getString(tmpCur.getColumnIndex("name"));
                    String pwd = tmpCur.getString(tmpCur.getColumnIndex("password"));
                    String sfzh = tmpCur.getString(tmpCur.getColumnIndex("sfzh"));
                    String loginflag = tmpCur.getString(tmpCur.getColumnIndex("loginflag"));
                    // A row is copied only when name, password and sfzh are all non-null and
                    // non-empty, while loginflag may be null. If no row qualifies, the returned
                    // map is empty but never null.
                    if(name!=null&&pwd!=null&&sfzh!=null){
                        if(name.length()>0&&pwd.length()>0&&sfzh.length()>0){
                            tempMap.put("name", name);
                            // The password is stored under the key "pwd", not "password", so
                            // callers must read it with that key.
                            tempMap.put("pwd", pwd);
                            tempMap.put("sfzh", sfzh);
                            tempMap.put("loginflag", loginflag);
                        }
                    }
                }
                // This closes the cursor on the normal path; the finally block closes it only when
                // an exception left it open.
                tmpCur.close();
            }
        }catch(Exception ex){
            Log.e("数据库操作获取单位类型异常",ex.getMessage());
        }finally{
            if (tmpCur != null) {
                if (!tmpCur.isClosed()) {
                    if(!tmpCur.isClosed()){
                        tmpCur.close();
                    }
                }
            }
        }
        return tempMap;
    }


}
