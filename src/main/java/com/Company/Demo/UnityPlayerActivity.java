/*
 * Empty subclass of UnityPlayerNativeActivity that OverrideExample extends.
 */
package com.Company.Demo;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
