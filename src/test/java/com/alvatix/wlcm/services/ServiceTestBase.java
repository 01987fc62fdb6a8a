package com.alvatix.wlcm.services;

import com.alvatix.wlcm.AppTest;

import org.robolectric.annotation.Config;

/** The service tests run on a phone-sized screen: the lists share it with the banners and the forms' fields. */
@Config(qualifiers = "w411dp-h891dp")
abstract class ServiceTestBase extends AppTest {
}
