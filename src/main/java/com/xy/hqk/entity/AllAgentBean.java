package com.xy.hqk.entity;

import java.util.List;

public class AllAgentBean {
    private String code;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String agentName;
        private String agentNum;
        private List<ChildrenBeanXXXX> children;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public List<ChildrenBeanXXXX> getChildren() {
            return children;
        }

        public static class ChildrenBeanXXXX {
            private String agentName;
            private String agentNum;
            private List<ChildrenBeanXXX> children;

            public String getAgentName() {
                return agentName;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public List<ChildrenBeanXXX> getChildren() {
                return children;
            }

            public static class ChildrenBeanXXX {
                private String agentName;
                private String agentNum;
                private List<ChildrenBeanXX> children;

                public String getAgentName() {
                    return agentName;
                }

                public String getAgentNum() {
                    return agentNum;
                }

                public List<ChildrenBeanXX> getChildren() {
                    return children;
                }

                public static class ChildrenBeanXX {
                    private String agentName;
                    private String agentNum;
                    private List<ChildrenBeanX> children;

                    public String getAgentName() {
                        return agentName;
                    }

                    public String getAgentNum() {
                        return agentNum;
                    }

                    public List<ChildrenBeanX> getChildren() {
                        return children;
                    }

                    public static class ChildrenBeanX {
                        private String agentName;
                        private String agentNum;
                        private List<ChildrenBean> children;

                        public String getAgentName() {
                            return agentName;
                        }

                        public String getAgentNum() {
                            return agentNum;
                        }

                        public List<ChildrenBean> getChildren() {
                            return children;
                        }

                        public static class ChildrenBean {
                            private String agentName;
                            private String agentNum;
                            private List<ChildrenBean1> children;

                            public String getAgentName() {
                                return agentName;
                            }

                            public String getAgentNum() {
                                return agentNum;
                            }

                            public List<ChildrenBean1> getChildren() {
                                return children;
                            }

                            public static class ChildrenBean1 {
                                private String agentName;
                                private String agentNum;
                                private List<ChildrenBean2> children;

                                public String getAgentName() {
                                    return agentName;
                                }

                                public String getAgentNum() {
                                    return agentNum;
                                }

                                public List<ChildrenBean2> getChildren() {
                                    return children;
                                }

                                public static class ChildrenBean2 {
                                    private String agentName;
                                    private String agentNum;
                                    private List<ChildrenBean3> children;

                                    public String getAgentName() {
                                        return agentName;
                                    }

                                    public String getAgentNum() {
                                        return agentNum;
                                    }

                                    public List<ChildrenBean3> getChildren() {
                                        return children;
                                    }

                                    public static class ChildrenBean3 {
                                        private String agentName;
                                        private String agentNum;
                                        private List<ChildrenBean4> children;

                                        public String getAgentName() {
                                            return agentName;
                                        }

                                        public String getAgentNum() {
                                            return agentNum;
                                        }

                                        public List<ChildrenBean4> getChildren() {
                                            return children;
                                        }

                                        public static class ChildrenBean4 {
                                            private String agentName;
                                            private String agentNum;
                                            private List<ChildrenBean5> children;

                                            public String getAgentName() {
                                                return agentName;
                                            }

                                            public String getAgentNum() {
                                                return agentNum;
                                            }

                                            public List<ChildrenBean5> getChildren() {
                                                return children;
                                            }

                                            public static class ChildrenBean5 {
                                                private String agentName;
                                                private String agentNum;

                                                public String getAgentName() {
                                                    return agentName;
                                                }

                                                public String getAgentNum() {
                                                    return agentNum;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
