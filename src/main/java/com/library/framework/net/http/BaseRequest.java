/*
 * Parses a JSON response into the response type that a subclass names as its type argument, and
 * then runs a fixed sequence of steps after parsing. Each Resolver call replaces mResponse and
 * then calls storeResult. storeResult uses isRequestOK to choose between success and failure, and
 * it calls the hooks store, rollback, notifyApp and resolverFail, which subclasses can override.
 * getWithoutExposeGson replaces the shared gson field, so it takes effect only if it is called
 * before Resolver.
 */
package com.library.framework.net.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.library.framework.util.LogUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class BaseRequest<T extends ResponseBean> implements RequestParam
{
	protected Gson gson = new Gson();
	
	protected T mResponse;
	
	/**
	 * When this is true, which is the default, a successful parse also calls store;
	 * setResultSotre2DB changes it.
	 */
	protected boolean isResultRestore = true;

	/** 解析后的响应内容实体类 */
	private Class<T> entityClass;
	
	protected int requestType;
	
	protected Map<String, String> params;

	public  BaseRequest() {
		super();
		
		// A subclass must extend this class with a concrete type argument. A direct instance or a
		// raw subclass has no ParameterizedType superclass, so the cast below throws.
		Type genType = getClass().getGenericSuperclass();
		
		entityClass =  (Class<T>) ((ParameterizedType) genType).getActualTypeArguments()[0];
	}
	
	/** 把没有Expose的注解的字段过滤掉（以便使Expose起作用） */
	protected Gson getWithoutExposeGson()
	{
		gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson;
	}

	@Override
	public Map<String, String> getParams() {
		return null;
	}

	@Override
	public int getRequestType() {
		return 0;
	}

	@Override
	public String getResponseMsg() {
		return mResponse != null ? mResponse.RetMsg:null;
	}

	@Override
	public String getURL() {
		return null;
	}

	@Override
	public boolean isRequestOK() {
		return mResponse != null && mResponse.isResuletCode();
	}

	@Override
	public RequestParam Resolver(InputStream response) 
	{
		// No charset is given, so the platform default charset decodes the bytes, and the stream
		// is not closed here.
		Reader reader = new InputStreamReader(response);
		mResponse = gson.fromJson(reader, getResponseClass());
		storeResult();
		return this;
	}
	
	/**
	 * 数据需要存储到数据库
	 */
	public RequestParam setResultSotre2DB(boolean isResultStore)
	{
		this.isResultRestore = isResultStore;
		return this;
	}
	
	/**
	 * 存储数据
	 */
	public boolean store()
	{
		return true;
	}

	private void storeResult()
	{
		if(isRequestOK())
		{
			// store runs only when storing is enabled, and rollback runs only when store returns
			// false; notifyApp runs in either case.
			if(isResultRestore && !store())
			{
				rollback();
			}
			notifyApp();//事件通知
			LogUtil.d("Resonse parse is success");
		}
		else
		{
			resolverFail();
			LogUtil.d("Response is null or RetCode is bad");
		}
	}
	
	@Override
	public T getResponse() 
	{
		return mResponse;
	}
	
	public Class<T> getResponseClass()
	{
		return entityClass; 
	}

	@Override
	public RequestParam Resolver(String response) 
	{
		LogUtil.d("[Resolver(String response) start]:"+response);
		mResponse = gson.fromJson(response, getResponseClass());
		storeResult();
		return this;
	}
	
	public void rollback()
	{
		
	}
	public void resolverFail()
	{
		
	}
	public void notifyApp()
	{
		
	}
}
