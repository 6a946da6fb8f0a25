// Stand-in for the Baidu map SDK (com.baidu.mapapi): 覆盖物选项的父类
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
