/*
 * Empty class with no fields or members, so it carries no data.
 */
package com.velsatra.easyprompt.bean

class PayConfigBean
