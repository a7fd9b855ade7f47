package com.zalrozo.locale.core.remote.api.models
