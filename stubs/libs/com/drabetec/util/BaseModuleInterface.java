/* Stand-in for the drabetec SDK's util.BaseModuleInterface (not in the tree): the life cycle of its singletons. */
package com.drabetec.util;

public interface BaseModuleInterface {
    boolean Init();

    boolean IsInit();

    boolean Release();

    String getLastError();
}
