/*
 * Lists the five ad types as plain constants that carry no data.
 */
package com.example.ad

/**
 * 广告类型
 */
enum class AdType {
    START, INT, REWARDED, BAN, NATIVE
}
