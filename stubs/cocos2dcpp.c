/* Stand-in for the native library cocos2dcpp (the game's C++ code and the Cocos2d-x engine):
 * blank, so that System.loadLibrary("cocos2dcpp") finds a library to load. */
