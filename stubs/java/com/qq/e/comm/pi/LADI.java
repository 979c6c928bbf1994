/* Stand-in for the GDT ad SDK's LADI: the extra info of a loaded ad. */
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    Map<String, Object> getExtraInfo();
}
