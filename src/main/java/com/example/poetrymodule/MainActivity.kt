package com.example.poetrymodule

import androidx.appcompat.app.AppCompatActivity

/**
 * Launcher: its layout holds the nav host of the four tabs and, below it, PoetryAuditFragment.
 */
class MainActivity : AppCompatActivity(R.layout.activity_main)
