/*
 * Holds the web addresses of the service agreement and privacy pages.
 */
package com.vallatro.proorder.config

const val SERVICE_AGREEMENT_URL = "http://www.shop.example/page/service.html"
const val PRIVACY_URL = "http://www.shop.example/page/privacy.html"
