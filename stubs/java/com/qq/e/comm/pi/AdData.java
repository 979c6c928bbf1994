/* Stand-in for the GDT ad SDK's AdData: what an express ad view says of its ad. */
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();

    int getAdPatternType();

    String getTitle();

    String getDesc();
}
