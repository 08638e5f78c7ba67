package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;
