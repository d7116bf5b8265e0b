/*
 * Subclass of FileProvider that adds no behaviour of its own.
 */
package com.velsatra.easyprompt.util

import androidx.core.content.FileProvider

class CustomFileProvider : FileProvider()
