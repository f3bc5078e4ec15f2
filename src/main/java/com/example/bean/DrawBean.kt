package com.example.bean

import androidx.annotation.DrawableRes

/**
 * One row of the drawer: its title and icon.
 */
class DrawBean(val title: CharSequence, @DrawableRes val icon: Int)
