package com.belrovo.afpro.Profile
