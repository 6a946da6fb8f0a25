/*
 * Reads and replaces image records in the t_imagemanage table, using the database handle from
 * Resource.newInstance. Each row's id, filename, remotepath, localpath and modifytime columns map
 * onto a FileManage_Bean. toGetLatestImageInfo returns every row. updateImage swaps the row for
 * one id inside a single transaction and returns the row it removed. Both methods open their own
 * transaction on the shared handle and end it in a finally block.
 */
package com.library.framework.project.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.library.framework.project.bean.FileManage_Bean;
import com.library.framework.project.util.Resource;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UseValueOf") public class ImageManage_Dao {
	private SQLiteDatabase db;
	/**
	 * These fields are overwritten for each row read by toGetLatestImageInfo, so afterwards they
	 * hold only the last row's values.
	 */
	private int id; 
	private String fileName;
	private String imagepath;
	private String localPath;
	private String updatetime;
	public ImageManage_Dao() {
		db = Resource.newInstance(); 
	}

	//获取本地数据库中所有图片的信息。
	public List<FileManage_Bean> toGetLatestImageInfo(){
		// The transaction is marked successful only after every row has been copied;
		// endTransaction in the finally block closes it either way.
		db.beginTransaction();
		List<FileManage_Bean> beanList = new ArrayList<FileManage_Bean>();
		Cursor tmpCursor = null;
		try{
			// Null columns and a null selection read every column of every row, so an empty table
			// gives an empty list.
			tmpCursor = db.query("t_imagemanage", null, null, null, null, null,null);
			if(tmpCursor!=null){
				while(tmpCursor.moveToNext()){
					id = tmpCursor.getInt(tmpCursor.getColumnIndex("id"));
					fileName = tmpCursor.getString(tmpCursor.getColumnIndex("filename"));
					imagepath = tmpCursor.getString(tmpCursor.getColumnIndex("remotepath"));
					localPath = tmpCursor.getString(tmpCursor.getColumnIndex("localpath"));
					updatetime = tmpCursor.getString(tmpCursor.getColumnIndex("modifytime"));
					FileManage_Bean bean = new FileManage_Bean();
					
					// The id column is read as an int and boxed into a Long object for the bean.
					bean.setId(new Long(id));
					bean.setFileName(fileName);
					bean.setImagepath(imagepath);
					bean.setLocalPath(localPath);
					bean.setUpdatetime(updatetime);
					
					beanList.add(bean);
				}
				db.setTransactionSuccessful();
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(tmpCursor != null){
				if(!tmpCursor.isClosed()){
					tmpCursor.close();
				}
			}
             db.endTransaction();
		}
		// If an exception is thrown partway, the list still holds the rows read before the
		// failure.
		return beanList;
	}

	
	//查询并删除同id的旧记录，将下载的图片实体插入表，返回旧记录。
	public FileManage_Bean updateImage(FileManage_Bean fileManage){
        FileManage_Bean bean = null;
		Cursor tmpCursor = null;
		db.beginTransaction();
		try{
			// Only the last matching row survives the loop, and with no row for this id bean stays
			// null, so null means either a new id or a failed update.
			tmpCursor = db.query("t_imagemanage", null, "id=?", new String[]{String.valueOf(fileManage.getId())}, null, null,null);
			if(tmpCursor!=null){
				while(tmpCursor.moveToNext()){
					bean = new FileManage_Bean();
					bean.setId(new Long(tmpCursor.getInt(tmpCursor.getColumnIndex("id"))));
					bean.setFileName(tmpCursor.getString(tmpCursor.getColumnIndex("filename")));
					bean.setImagepath(tmpCursor.getString(tmpCursor.getColumnIndex("remotepath")));
					bean.setLocalPath(tmpCursor.getString(tmpCursor.getColumnIndex("localpath")));
					bean.setUpdatetime(tmpCursor.getString(tmpCursor.getColumnIndex("modifytime")));
				}
			} 
		    // Deleting and then inserting replaces the row whether or not it existed. Because both
		    // run in one transaction, a failing insert rolls back the delete as well.
		    db.delete("t_imagemanage", "id=?", new String[]{String.valueOf(fileManage.getId())});
		    ContentValues values = new ContentValues();
		    values.put("id", fileManage.getId());
		    values.put("filename", fileManage.getFileName());
		    values.put("localpath", fileManage.getLocalPath());
		    values.put("remotepath", fileManage.getImagepath());
		    values.put("modifytime", fileManage.getUpdatetime());
		    
		    String insertSQL = "insert into t_imagemanage(id,filename,localpath,remotepath,modifytime)"
                    +"values(?,?,?,?,?)";
            // The bound values follow the column list, so getLocalPath goes to localpath and
            // getImagepath goes to remotepath.
            db.execSQL(insertSQL, new Object[]{fileManage.getId(), fileManage.getFileName(), fileManage.getLocalPath(), fileManage.getImagepath(), fileManage.getUpdatetime()});
		    db.setTransactionSuccessful();
		}catch(Exception ex){
			ex.printStackTrace();
			bean = null;// 更新失败(已回滚)时不返回旧记录
		}finally{
			if (tmpCursor != null) {
				if (!tmpCursor.isClosed()) {
					tmpCursor.close();
				}
			}
			db.endTransaction();
		}
		return bean;
	}
	
}
