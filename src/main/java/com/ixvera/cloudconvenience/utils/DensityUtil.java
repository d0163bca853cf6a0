package com.ixvera.cloudconvenience.utils;

/**
 * 尺寸换算工具类，与 commoncore 的 DensityUtil 相同（dip2px）
 */
public class DensityUtil extends com.ixvera.commoncore.utils.DensityUtil {
}
