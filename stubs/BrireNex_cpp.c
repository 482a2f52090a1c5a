/* Stand-in for the native library BrireNex_cpp (the game's C++ code and the Cocos2d-x engine):
 * blank, so that System.loadLibrary("BrireNex_cpp") finds a library to load. */
