/*
 * Offers two plain layout choices, default and small, for native ads.
 */
package com.example.ad

/**
 * 原生广告类型
 */
enum class NativeLayoutType {
    DEFAULT, SMALL
}
