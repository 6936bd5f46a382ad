/*
 * Declares an activity that adds nothing to the class it extends.
 */
package com.talvivio.wt.ui;

import drd.webkit.cordova.highver.DrdCordovaActivityForHighVer;

public class MainActivity extends DrdCordovaActivityForHighVer{

}
