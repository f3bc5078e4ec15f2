package com.example.bean

/**
 * Location data handed to LocalBeanIgnoreAction; nothing reads a member of it.
 */
class LocalBean
